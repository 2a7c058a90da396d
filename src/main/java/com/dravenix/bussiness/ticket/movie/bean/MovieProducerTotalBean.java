package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The companies of a movie, by kind: production, distribution and special effects.
 */
public class MovieProducerTotalBean extends MBaseBean {

    private List<Company> productionList;
    private List<Company> distributorList;
    private List<Company> specialEffectsList;

    public List<Company> getProductionList() {
        return productionList;
    }

    public List<Company> getDistributorList() {
        return distributorList;
    }

    public List<Company> getSpecialEffectsList() {
        return specialEffectsList;
    }
}
