/*
 * Holds one page of library items as a nested object tree: the outer bean adds a data field to
 * what BaseBean carries, DataBean keeps the paging counters and the item list, ListBean describes
 * one item and TagBean wraps its tag text. Nothing is computed; each getter returns exactly what
 * its matching setter last stored, and unset fields stay null or 0. The three nested classes
 * implement Serializable, so an item list can be passed along as a whole.
 */
package com.evrator.domain;

import java.io.Serializable;
import java.util.List;

public class MyLibraryMonthDataBean extends BaseBean{

    /**
     * Null until setData is called, so a caller reading getData().getList() must check both levels
     * for null.
     */
    private DataBean data;

    public DataBean getData(){
        return data;
    }

    public void setData(DataBean data){
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer instance; getter and setter names keep
     * the underscore, e.g. curr_page maps to getCurr_page and setCurr_page.
     */
    public static class DataBean implements Serializable{

        /**
         * Page counters are plain ints that default to 0, and nothing checks them against each
         * other: curr_page 3 with total_page 2, or total 25 with a list of 10 items, is stored as
         * given.
         */
        private int curr_page;
        /**
         * The list reference is stored and returned as is, not copied, so changes made through
         * getList() show up in this bean.
         */
        private List<ListBean> list;
        private int total;
        private int total_page;

        public int getCurr_page(){
            return curr_page;
        }

        public List<ListBean> getList(){
            return list;
        }

        public int getTotal(){
            return total;
        }

        public int getTotal_page(){
            return total_page;
        }

        public void setCurr_page(int curr_page){
            this.curr_page = curr_page;
        }

        public void setList(List<ListBean> list){
            this.list = list;
        }

        public void setTotal(int total){
            this.total = total;
        }

        public void setTotal_page(int total_page){
            this.total_page = total_page;
        }

        /**
         * One item of the list; every field except tag is a String, including created and updated,
         * so any date or number use needs parsing by the caller, and a field that is never set
         * stays null.
         */
        public static class ListBean implements Serializable{

            private String authorized_num;
            private String cover_img;
            private String created;
            private String file_format;
            private String full_file;
            private String full_h5_url;
            private String id;
            private String power;
            /**
             * A nested object rather than text, so getTag() may be null and getTag().getStr()
             * needs a null check first.
             */
            private TagBean tag;
            private String title;
            private String try_file;
            private String try_h5_url;
            private String type;
            private String updated;

            public String getAuthorized_num(){
                return authorized_num;
            }

            public String getCover_img(){
                return cover_img;
            }

            public String getCreated(){
                return created;
            }

            public String getFile_format(){
                return file_format;
            }

            public String getFull_file(){
                return full_file;
            }

            public String getFull_h5_url(){
                return full_h5_url;
            }

            public String getId(){
                return id;
            }

            public String getPower(){
                return power;
            }

            public TagBean getTag(){
                return tag;
            }

            public String getTitle(){
                return title;
            }

            public String getTry_file(){
                return try_file;
            }

            public String getTry_h5_url(){
                return try_h5_url;
            }

            public String getType(){
                return type;
            }

            public String getUpdated(){
                return updated;
            }

            public void setAuthorized_num(String authorized_num){
                this.authorized_num = authorized_num;
            }

            public void setCover_img(String cover_img){
                this.cover_img = cover_img;
            }

            public void setCreated(String created){
                this.created = created;
            }

            public void setFile_format(String file_format){
                this.file_format = file_format;
            }

            public void setFull_file(String full_file){
                this.full_file = full_file;
            }

            public void setFull_h5_url(String full_h5_url){
                this.full_h5_url = full_h5_url;
            }

            public void setId(String id){
                this.id = id;
            }

            public void setPower(String power){
                this.power = power;
            }

            public void setTag(TagBean tag){
                this.tag = tag;
            }

            public void setTitle(String title){
                this.title = title;
            }

            public void setTry_file(String try_file){
                this.try_file = try_file;
            }

            public void setTry_h5_url(String try_h5_url){
                this.try_h5_url = try_h5_url;
            }

            public void setType(String type){
                this.type = type;
            }

            public void setUpdated(String updated){
                this.updated = updated;
            }

            /**
             * Serializable like its enclosing classes, so a serialized ListBean can carry its tag
             * along with it.
             */
            public static class TagBean implements Serializable{

                private String str;

                public String getStr(){
                    return str;
                }

                public void setStr(String str){
                    this.str = str;
                }
            }
        }
    }
}
