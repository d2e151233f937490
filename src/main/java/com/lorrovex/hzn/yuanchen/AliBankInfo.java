/*
 * Holds a bank name, a card type and a validated flag. The strings are null and the flag false
 * until set. Being Serializable, an instance can be written out whole with Java serialization.
 */
package com.lorrovex.hzn.yuanchen;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class AliBankInfo implements Serializable {
    private String bank;
    private String cardType;
    private boolean validated;

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public boolean isValidated() {
        return validated;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }

}
