/*
 * Immutable holder of six strings for one expression: ListAdapter shows name, city and status in a
 * row with the name tinted by color, and DescriptionActivity shows all of them, the description
 * and the expression included.
 */
package com.lorvazo.aftereffectsexpressionsapplite.Expressions;

import java.io.Serializable;

/**
 * One expression of the list. Serializable, so that MainActivity2 can hand it to
 * DescriptionActivity as an Intent extra.
 */
public class ListElement implements Serializable {

    /**
     * Parsed with Color.parseColor when shown, so it has to be a colour string such as "#FFBF00".
     */
    private final String color;
    private final String name;
    private final String city;
    private final String status;
    private final String description;
    private final String expression;

    public ListElement(String color, String name, String city, String status, String description, String expression) {
        this.color = color;
        this.name = name;
        this.city = city;
        this.status = status;
        this.description = description;
        this.expression = expression;
    }

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getExpression() {
        return expression;
    }
}
