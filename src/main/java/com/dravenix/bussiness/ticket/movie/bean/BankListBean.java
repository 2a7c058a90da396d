package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The banks a bank card pay may go through: credit cards and debit cards, each bank with its id,
 * name and logo.
 */
public class BankListBean extends MBaseBean {

    private List<Bank> creditCardList;
    private List<Bank> debitCardList;

    public List<Bank> getCreditCardList() {
        return creditCardList;
    }

    public List<Bank> getDebitCardList() {
        return debitCardList;
    }

    public static class Bank extends MBaseBean {
        private int bankId;
        private String name;
        private String image;

        public int getBankId() {
            return bankId;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
