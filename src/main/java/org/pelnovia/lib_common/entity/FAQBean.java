/*
 * Models a two-level question list. The outer object holds a link string and a list of FaqBean
 * sections, each section holds a title and a list of ListBean entries, and each entry holds a
 * title and a content string. Every list and string starts null and is replaced whole by its
 * setter, so readers must null-check before iterating.
 */
package org.pelnovia.lib_common.entity;

import java.util.List;

/**
 * 常见问题
 */
public class FAQBean {
    private List<FaqBean> faq;
    private String link;

    public List<FaqBean> getFaq() {
        return faq;
    }

    public String getLink() {
        return link;
    }

    public void setFaq(List<FaqBean> faq) {
        this.faq = faq;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public static class FaqBean {
        private List<ListBean> list;
        private String title;

        public List<ListBean> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class ListBean {
            private String content;
            private String title;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
