/*
 * Holds a card's bank, number and key. The key is set when the object is built; bank and number
 * stay null until set. Being Serializable, an instance can be written out whole with Java
 * serialization.
 */
package com.lorrovex.hzn.yuanchen;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class BankCardInfo implements Serializable {
    private String cardBank;
    private String cardKey;
    private String cardNo;

    public BankCardInfo(String cardKey) {
        this.cardKey = cardKey;
    }

    public String getCardBank() {
        return cardBank;
    }

    public void setCardBank(String cardBank) {
        this.cardBank = cardBank;
    }

    public String getCardKey() {
        return cardKey;
    }

    public void setCardKey(String cardKey) {
        this.cardKey = cardKey;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

}
