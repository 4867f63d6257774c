// Stand-in for the YouYi game SDK's reward video order; the SDK is not rebuilt here.
package com.youyi.yysdk.bean;

public class ADDataBean {
    private String cp_order_id;
    private String goods_id;
    private String goods_name;
    private String role_id;
    private String role_name;
    private String server_id;
    private String server_name;
    private String extendParams;

    public String getCp_order_id() {
        return cp_order_id;
    }

    public void setCp_order_id(String cp_order_id) {
        this.cp_order_id = cp_order_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public void setExtendParams(String extendParams) {
        this.extendParams = extendParams;
    }

    @Override
    public String toString() {
        return cp_order_id + " " + goods_id + " " + goods_name + " " + role_id + " " + role_name
                + " " + server_id + " " + server_name + " " + extendParams;
    }
}
