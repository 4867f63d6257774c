package hsn.mdproject.release;

/**
 * The game's current server, shared by reference between SYActivity and YouYiSdk.
 */
public class Server {
    private String serverId;
    private String serverName;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
