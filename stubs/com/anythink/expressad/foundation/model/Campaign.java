// Stand-in for the ad SDK's campaign (one loaded ad); the ad SDK is not rebuilt here.
package com.anythink.expressad.foundation.model;

public class Campaign {
}
