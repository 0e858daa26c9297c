/*
 * Holds a fixed name and a count that can change; the editor creates it with 1 when a name first
 * appears and raises the count on each repeat.
 */
package com.wz.sw.models;

/**
 * One name of a name list and how many times it is in the list.
 */
public class NameDO {

    private final String name;

    private int amount;

    public NameDO(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
