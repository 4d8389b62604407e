/*
 * Holds a need's detail page as plain beans with getters and setters. Several fields start
 * non-null so readers can skip null checks: list, plus carousel, type, detail and recommend in
 * ListBean, and logo, collect_code and mobile in DetailBean. The remaining strings stay null until
 * set. A default lasts only until a setter replaces it, and a setter given null stores null.
 */
package com.cymemex.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One need's detail: carousel images, supply or demand type, the detail fields and the recommended needs.
 */
public class NeddDeatilEntity {
    /**
     * A fresh ListBean, so getList() returns an object even when no list was ever set.
     */
    private ListBean list = new ListBean();

    public ListBean getList() { return list; }
    public void setList(ListBean list) { this.list = list; }

    public static class ListBean {
        /**
         * Empty by default: a need with no carousel images yields an empty list, not null.
         */
        private List<String> carousel = new ArrayList<>();
        private String type = "";
        private DetailBean detail = new DetailBean();
        /**
         * Feeds NeddDeatilAdapter's rows; empty by default.
         */
        private List<RecommendBean> recommend = new ArrayList<>();

        public List<String> getCarousel() { return carousel; }
        public void setCarousel(List<String> carousel) { this.carousel = carousel; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public DetailBean getDetail() { return detail; }
        public void setDetail(DetailBean detail) { this.detail = detail; }
        public List<RecommendBean> getRecommend() { return recommend; }
        public void setRecommend(List<RecommendBean> recommend) { this.recommend = recommend; }

        /**
         * Every value here is a String, numbers such as price, height, width and num included, so
         * callers parse them themselves.
         */
        public static class DetailBean {
            private String need_id;
            private String title;
            /**
             * logo and collect_code start as "" while the other strings here start null, so only
             * these two can be compared with equals without a null check.
             */
            private String logo = "";
            private String company_name;
            private String company_id;
            private String regions;
            private String buy_category_id;
            private String height;
            private String width;
            private String price;
            private String num;
            private String issue_type;
            private String time;
            private String collect_code = "";
            /**
             * Defaults to an empty list, so iterating the mobile numbers needs no null check.
             */
            private List<String> mobile = new ArrayList<>();

            public String getNeed_id() { return need_id; }
            public void setNeed_id(String need_id) { this.need_id = need_id; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getLogo() { return logo; }
            public void setLogo(String logo) { this.logo = logo; }
            public String getCompany_name() { return company_name; }
            public void setCompany_name(String company_name) { this.company_name = company_name; }
            public String getCompany_id() { return company_id; }
            public void setCompany_id(String company_id) { this.company_id = company_id; }
            public String getRegions() { return regions; }
            public void setRegions(String regions) { this.regions = regions; }
            public String getBuy_category_id() { return buy_category_id; }
            public void setBuy_category_id(String buy_category_id) { this.buy_category_id = buy_category_id; }
            public String getHeight() { return height; }
            public void setHeight(String height) { this.height = height; }
            public String getWidth() { return width; }
            public void setWidth(String width) { this.width = width; }
            public String getPrice() { return price; }
            public void setPrice(String price) { this.price = price; }
            public String getNum() { return num; }
            public void setNum(String num) { this.num = num; }
            public String getIssue_type() { return issue_type; }
            public void setIssue_type(String issue_type) { this.issue_type = issue_type; }
            public String getTime() { return time; }
            public void setTime(String time) { this.time = time; }
            public String getCollect_code() { return collect_code; }
            public void setCollect_code(String collect_code) { this.collect_code = collect_code; }
            public List<String> getMobile() { return mobile; }
            public void setMobile(List<String> mobile) { this.mobile = mobile; }
        }

        /**
         * One recommended need as NeddDeatilAdapter shows it; every field starts null, so a
         * missing title or price reaches the row as null.
         */
        public static class RecommendBean {
            private String need_id;
            private String title;
            private String price;
            private String img;

            public String getNeed_id() { return need_id; }
            public void setNeed_id(String need_id) { this.need_id = need_id; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getPrice() { return price; }
            public void setPrice(String price) { this.price = price; }
            public String getImg() { return img; }
            public void setImg(String img) { this.img = img; }
        }
    }
}
