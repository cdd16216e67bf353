package com.minelio.play.bean;

/** A red packet as passed between the chat and its dialogs. */
public class RedPassBean {
    /**
     * Every field starts null and is set one by one; there is no constructor that fills them
     * together.
     */
    private String bag_id;
    /**
     * Each party is an id plus a name, set separately. Nothing keeps an id matched to its name.
     */
    private String s_id;
    private String s_name;
    private String t_id;
    private String t_name;
    /**
     * money stays text, so any sums need it parsed first.
     */
    private String money;
    private String remark;

    public String getBag_id() {
        return bag_id;
    }

    public void setBag_id(String bag_id) {
        this.bag_id = bag_id;
    }

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getT_id() {
        return t_id;
    }

    public void setT_id(String t_id) {
        this.t_id = t_id;
    }

    public String getT_name() {
        return t_name;
    }

    public void setT_name(String t_name) {
        this.t_name = t_name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
