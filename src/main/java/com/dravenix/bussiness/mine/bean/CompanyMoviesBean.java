package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The movies of a film company, in the two roles the movie's company list shows: the movies it
 * produced and the movies it distributed (each list may be null).
 */
public class CompanyMoviesBean extends MBaseBean {
    private List<CompanyMovieBean> productionList;
    private List<CompanyMovieBean> distributorList;

    public List<CompanyMovieBean> getProductionList() {
        return productionList;
    }

    public List<CompanyMovieBean> getDistributorList() {
        return distributorList;
    }
}
