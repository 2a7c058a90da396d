package com.dravenix.beans;

import java.util.List;

/** The answer of an image upload; its "List" key is read as resultList. */
public class UploadResultBean {
    private List<ResultList> resultList;

    public List<ResultList> getResult() {
        return resultList;
    }
}
