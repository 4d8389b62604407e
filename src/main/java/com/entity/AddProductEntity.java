/*
 * Mirrors the need form as nested beans. ListBean holds the form as a list of sections, each a
 * list of fields, plus a category tree three levels deep. Nothing is initialised, so every field
 * is null until set. Screens address a field as getSection().get(pos0).get(pos) and write answers
 * into its value list.
 */
package com.entity;

import java.util.List;

/**
 * The need form as the server describes it: sections of fields and the category tree.
 */
public class AddProductEntity {
    private ListBean list;

    public ListBean getList() { return list; }
    public void setList(ListBean list) { this.list = list; }

    public static class ListBean {
        /**
         * The outer index is the section (product_position0 on the screens), the inner one the
         * field (product_position); for example get(1).get(3) is the fourth field of the second
         * section.
         */
        private List<List<SectionBean>> section;
        private List<CategoryBean> category;

        public List<List<SectionBean>> getSection() { return section; }
        public void setSection(List<List<SectionBean>> section) { this.section = section; }
        public List<CategoryBean> getCategory() { return category; }
        public void setCategory(List<CategoryBean> category) { this.category = category; }

        public static class SectionBean {
            private String type;
            private String title;
            private String placeholder;
            private String required;
            private String num;
            /**
             * The field's answer: the category screen writes joined cids at index 0 and joined
             * names at index 1, and image uploads write the returned URLs.
             */
            private List<String> value;
            /**
             * Attribute rows edited by ActivityProductAttributeSet, which indexes them by the row
             * position from its image event.
             */
            private List<ChildBean> child;

            public String getType() { return type; }
            public void setType(String type) { this.type = type; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getPlaceholder() { return placeholder; }
            public void setPlaceholder(String placeholder) { this.placeholder = placeholder; }
            public String getRequired() { return required; }
            public void setRequired(String required) { this.required = required; }
            public String getNum() { return num; }
            public void setNum(String num) { this.num = num; }
            public List<String> getValue() { return value; }
            public void setValue(List<String> value) { this.value = value; }
            public List<ChildBean> getChild() { return child; }
            public void setChild(List<ChildBean> child) { this.child = child; }

            /**
             * A field's attribute row: the same keys as a field.
             */
            public static class ChildBean extends SectionBean {
            }
        }

        /**
         * Top level of the category tree. CategoryBean.ChildBean and its ChildBeans are the second
         * and third levels, each with the name and cid that AddProduCtselectCategorymip's three
         * initData methods read.
         */
        public static class CategoryBean {
            private String name;
            private String cid;
            private List<ChildBean> child;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getCid() { return cid; }
            public void setCid(String cid) { this.cid = cid; }
            public List<ChildBean> getChild() { return child; }
            public void setChild(List<ChildBean> child) { this.child = child; }

            /**
             * A different type from SectionBean.ChildBean despite the shared simple name, so
             * references must pick the right one.
             */
            public static class ChildBean {
                private String name;
                private String cid;
                private List<ChildBeans> child;

                public String getName() { return name; }
                public void setName(String name) { this.name = name; }
                public String getCid() { return cid; }
                public void setCid(String cid) { this.cid = cid; }
                public List<ChildBeans> getChild() { return child; }
                public void setChild(List<ChildBeans> child) { this.child = child; }

                public static class ChildBeans {
                    private String name;
                    private String cid;

                    public String getName() { return name; }
                    public void setName(String name) { this.name = name; }
                    public String getCid() { return cid; }
                    public void setCid(String cid) { this.cid = cid; }
                }
            }
        }
    }
}
