/*
 * Plain mutable holder of one order. Nothing is checked, and each field stays null, or 0 for the
 * money, until set. Money is an int count of cents, so 600 means 6.00; the buy test expects the
 * Dikun adapter to turn 600 into Dx price 6.0.
 */
package prj.chameleon.entity;

/**
 * One order as the game sends it; the real pay money is in cents.
 */
public class PayParam {
    private String orderId;
    private int realPayMoney;
    private String productID;
    private String productName;
    /**
     * Passed along as given; nothing here parses it.
     */
    private String payInfo;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(int realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
