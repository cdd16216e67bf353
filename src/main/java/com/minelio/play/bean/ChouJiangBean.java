package com.minelio.play.bean;

import java.util.List;

public class ChouJiangBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the input has no data; dt may be null as well.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DtBean> dt;

        public List<DtBean> getDt() {
            return dt;
        }

        public static class DtBean {
            /**
             * id has no setter and keeps the received value. The other fields can be changed in
             * place on the held entry. The ints read 0 and the strings null when the input leaves
             * them out.
             */
            private int id;
            private int goods_id;
            private int count;
            private String info;
            private String img;

            public int getId() {
                return id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
