package com.dravenix.bussiness.ticket.movie.bean;

import java.util.List;

/**
 * One group of the company list: its title and its companies.
 */
public class MovieProducerType {

    private String typeName;
    private List<Company> companys;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<Company> getCompanys() {
        return companys;
    }

    public void setCompanys(List<Company> companys) {
        this.companys = companys;
    }
}
