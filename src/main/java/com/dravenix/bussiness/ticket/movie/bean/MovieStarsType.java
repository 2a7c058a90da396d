package com.dravenix.bussiness.ticket.movie.bean;

import java.util.List;

/**
 * One group of a movie's credits: the kind of work in Chinese and English and its people.
 */
public class MovieStarsType {

    private String typeName;
    private String typeNameEn;
    private List<Person> persons;

    public String getTypeName() {
        return typeName;
    }

    public String getTypeNameEn() {
        return typeNameEn;
    }

    public List<Person> getPersons() {
        return persons;
    }
}
