package com.obrerio.unidq.modal;

/**
 * The answer to the task, refer-bonus and redeem requests: status 1 on success, and the user's
 * figures after the action.
 */
public class SpinResponse {

    private int status;
    private String message;
    private int balance;
    private int spinCount;
    private int points;
    private boolean adClickTask;
    private int minPrize;
    private int maxPrize;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getBalance() {
        return balance;
    }

    public int getSpinCount() {
        return spinCount;
    }

    public int getPoints() {
        return points;
    }

    public boolean isAdClickTask() {
        return adClickTask;
    }

    public int getMinPrize() {
        return minPrize;
    }

    public int getMaxPrize() {
        return maxPrize;
    }
}
