package com.minelio.play.bean;

/**
 * Has getters only, so none of these methods set a field. If a field-name parser such as Gson
 * fills it, renaming a field changes which key fills it.
 */
public class Order {
    private String order_sn;
    private String name;
    private String c_name;
    private String img;
    /**
     * price and total are kept as text, so any sums need them parsed first.
     */
    private String price;
    /**
     * unit and strUnit are separate fields; nothing here keeps them in step.
     */
    private String strUnit;
    private int unit;
    private int count;
    private String total;
    private int status;
    /**
     * time_out is an int, while the three times below stay unparsed text.
     */
    private int time_out;
    private String created_at;
    private String starttime;
    private String endtime;
    private String s_id;
    private String u_id;
    private String m_id;
    private String m_img;
    private String m_nickname;
    private String su_id;
    private String s_img;
    private String s_nickname;
    private String attitude;
    private String comment;
    private String refuse_order;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getName() {
        return name;
    }

    public String getC_name() {
        return c_name;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getStrUnit() {
        return strUnit;
    }

    public int getUnit() {
        return unit;
    }

    public int getCount() {
        return count;
    }

    public String getTotal() {
        return total;
    }

    public int getStatus() {
        return status;
    }

    public int getTime_out() {
        return time_out;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getS_id() {
        return s_id;
    }

    public String getU_id() {
        return u_id;
    }

    public String getM_id() {
        return m_id;
    }

    public String getM_img() {
        return m_img;
    }

    public String getM_nickname() {
        return m_nickname;
    }

    public String getSu_id() {
        return su_id;
    }

    public String getS_img() {
        return s_img;
    }

    public String getS_nickname() {
        return s_nickname;
    }

    public String getAttitude() {
        return attitude;
    }

    public String getComment() {
        return comment;
    }

    public String getRefuse_order() {
        return refuse_order;
    }
}
