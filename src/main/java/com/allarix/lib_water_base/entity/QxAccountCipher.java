/*
 * Carries status, total and data as strings. The fields are package-private, and this class has no
 * constructor or setters, so they stay null until filled in from outside it.
 */
package com.allarix.lib_water_base.entity;

public class QxAccountCipher {

    String status;
    String total;
    String data;

    public String getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "QxAccountCipher{" +
                "status='" + status + '\'' +
                ", total='" + total + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
