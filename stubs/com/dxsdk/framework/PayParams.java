// Stand-in for the Dx channel SDK, which no registry serves.
package com.dxsdk.framework;

import java.util.HashMap;

/**
 * One Dx order, each field by its name.
 */
public class PayParams extends HashMap<String, Object> {
    public void setOrderId(String orderId) {
        put("orderId", orderId);
    }

    public void setPrice(float price) {
        put("price", price);
    }

    public void setCount(int count) {
        put("count", count);
    }

    public void setProductId(String productId) {
        put("productId", productId);
    }

    public void setProductName(String productName) {
        put("productName", productName);
    }

    public void setProductDesc(String productDesc) {
        put("productDesc", productDesc);
    }

    public void setExchangeRate(int exchangeRate) {
        put("exchangeRate", exchangeRate);
    }

    public void setCurrencyName(String currencyName) {
        put("currencyName", currencyName);
    }

    public void setExtension(String extension) {
        put("extension", extension);
    }

    public void setRoleInfo(UserExtraData roleInfo) {
        put("roleInfo", roleInfo);
    }
}
