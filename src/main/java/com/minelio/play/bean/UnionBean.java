package com.minelio.play.bean;

public class UnionBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /** Has setters because UnionMainActivity parses this record back from JSON (fastjson). */
    public static class DataBean {
        /**
         * Every field needs its own setter. A field added without one stays null or 0 when parsed
         * back, even if the JSON holds it.
         */
        private String id;
        /**
         * flag and status are separate ints; nothing here ties one to the other.
         */
        private int flag;
        private int status;
        /**
         * guildName and newGuildName are kept side by side. Setting one never changes the other.
         */
        private String guildName;
        private String newGuildName;
        private String ownerId;
        private String ownerName;
        private String img;
        private String badge;
        /**
         * All four ratios are text, so any calculation needs them parsed first.
         */
        private String giftRatio;
        private String peiwanRatio;
        private String yqgiftRatio;
        private String yqpeiwanRatio;
        /**
         * signTime, startTime and endTime are unparsed text, and their order is not checked here.
         */
        private String signTime;
        private String startTime;
        private String endTime;
        private String inviteDetails;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getGuildName() {
            return guildName;
        }

        public void setGuildName(String guildName) {
            this.guildName = guildName;
        }

        public String getNewGuildName() {
            return newGuildName;
        }

        public void setNewGuildName(String newGuildName) {
            this.newGuildName = newGuildName;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getBadge() {
            return badge;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        public String getGiftRatio() {
            return giftRatio;
        }

        public void setGiftRatio(String giftRatio) {
            this.giftRatio = giftRatio;
        }

        public String getPeiwanRatio() {
            return peiwanRatio;
        }

        public void setPeiwanRatio(String peiwanRatio) {
            this.peiwanRatio = peiwanRatio;
        }

        public String getYqgiftRatio() {
            return yqgiftRatio;
        }

        public void setYqgiftRatio(String yqgiftRatio) {
            this.yqgiftRatio = yqgiftRatio;
        }

        public String getYqpeiwanRatio() {
            return yqpeiwanRatio;
        }

        public void setYqpeiwanRatio(String yqpeiwanRatio) {
            this.yqpeiwanRatio = yqpeiwanRatio;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getInviteDetails() {
            return inviteDetails;
        }

        public void setInviteDetails(String inviteDetails) {
            this.inviteDetails = inviteDetails;
        }
    }
}
