package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The wallet top-ups that go through a partner: mobile e-wallet, instalment provider, Fawry
 * reference and partner points (TopUpEndpoints answers the app's calls). The partners can't be
 * had here; this stands in for them.
 *
 * Each top-up is a payment that stays pending until its partner's step: the e-wallet's and the
 * instalment provider's page (the stand-in's own, TopUpEndpoints.page), the partner's code for
 * points, the customer paying the reference at a Fawry outlet. That step DECLINES the payment
 * unless a test's own call approve(payment) has accepted it first; for Fawry, approve is the
 * payment at the outlet itself. Nothing else approves: no start, setting or default.
 */
public class TopUps {

    public static final String DECLINED = "Your payment was declined by the payment partner.";

    /** One top-up. status: "pending", then "paid" (the wallet is credited) or "declined". */
    public static class Payment {
        public String id;
        public int accountId;
        /** "ewallet", "installment", "fawry" or "points" (the wallet entry's method) */
        public String method;
        public double amount;
        /** the e-wallet's or partner account's mobile number; null for the others */
        public String mobileNumber;
        /** the instalment or points provider; 0 for the others */
        public long providerId;
        /** Fawry's reference number, or the partner's request id for points */
        public String reference;
        /** points: the 4-digit code the partner sent to the mobile number, and its token */
        public String otp;
        public String token;
        /** Fawry: the reference can be paid until then */
        public LocalDateTime expiresAt;
        public String status = "pending";
        public boolean approved;
        public String date;
    }

    public final List<Payment> payments = new ArrayList<>();
    /** the e-wallet numbers each account has paid from, by account id, oldest first */
    public final Map<Integer, List<String>> walletNumbers = new HashMap<>();

    private final State state;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;

    public TopUps(State state) {
        this.state = state;
    }

    public Payment open(Account account, String method, double amount) {
        Payment payment = new Payment();
        payment.id = String.valueOf(nextId++);
        payment.accountId = account.id;
        payment.method = method;
        payment.amount = amount;
        payment.date = state.today().toString();
        payments.add(payment);
        return payment;
    }

    public Payment find(String id) {
        for (Payment payment : payments) {
            if (payment.id.equals(id)) {
                return payment;
            }
        }
        return null;
    }

    /** The account's latest top-up of the method, or null. */
    public Payment latest(Account account, String method) {
        for (int i = payments.size() - 1; i >= 0; i--) {
            Payment payment = payments.get(i);
            if (payment.accountId == account.id && payment.method.equals(method)) {
                return payment;
            }
        }
        return null;
    }

    /**
     * A test's own approval: the partner accepts this pending payment. A Fawry reference is paid
     * at the outlet by this call, so it is credited at once (while it has not expired).
     */
    public void approve(Payment payment) {
        payment.approved = true;
        if (payment.method.equals("fawry")) {
            complete(payment, !LocalDateTime.now(State.ZONE).isAfter(payment.expiresAt));
        }
    }

    /**
     * The partner's step: a pending payment is paid (the wallet credited) when approved, else
     * declined. A finished payment stays as it is. Returns whether it is paid.
     */
    public boolean complete(Payment payment) {
        return complete(payment, payment.approved);
    }

    private boolean complete(Payment payment, boolean paid) {
        if (payment.status.equals("pending")) {
            payment.status = paid ? "paid" : "declined";
            if (paid) {
                credit(state.accounts.get(payment.accountId), payment);
            }
        }
        return payment.status.equals("paid");
    }

    /** Raises the balance and appends the wallet entry of the payment. */
    private void credit(Account account, Payment payment) {
        state.creditWallet(account, payment.amount, payment.method, payment.reference != null ? payment.reference : payment.id);
    }

    /** A string of random decimal digits, e.g. a Fawry reference or a partner's code. */
    public String digits(int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            text.append(random.nextInt(10));
        }
        return text.toString();
    }

    public String hex(int bytes) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            text.append(String.format("%02x", random.nextInt(256)));
        }
        return text.toString();
    }
}
