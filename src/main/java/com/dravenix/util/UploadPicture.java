package com.dravenix.util;

/** Pieces of a multipart picture upload. */
public class UploadPicture {

    /** One file part: its form field name, data, file name and content type. */
    public static class FormFileBean {
        private final String filname;
        private final byte[] data;
        private final String formname;
        private final String contentType;

        public FormFileBean(String filname, byte[] data, String formname, String contentType) {
            this.filname = filname;
            this.data = data;
            this.formname = formname;
            this.contentType = contentType;
        }

        public String getFilname() {
            return filname;
        }

        public byte[] getData() {
            return data;
        }

        public String getFormname() {
            return formname;
        }

        public String getContentType() {
            return contentType;
        }
    }
}
