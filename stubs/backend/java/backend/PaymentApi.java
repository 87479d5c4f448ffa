// Part of the stand-in of the operator's backend (stubs/backend): bills and payments. The bills of
// a line (billing data, search by period, the invoice PDF), the card payments the app asks for (a
// bill, all bills, an e-Storm recharge): each is kept as unpaid and answered with the URL of the
// stand-in's own payment page, which says the payment was not made (nothing is ever paid here),
// and e-Stormili, which moves credit from the subscriber to another number. State: data/payments.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PaymentApi {

    static final String PAGE = "mobile/rest/billing/payment/page";

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** data/payments.json, then the payments asked for. */
    public static final class Payments {
        public int dueDays = 15;
        public Map<String, List<Bill>> bills = new LinkedHashMap<>();
        public Rule recharge = new Rule();
        public Rule stormili = new Rule();
        public List<Payment> payments = new ArrayList<>();
        public Map<String, State.Message> messages = new HashMap<>();
    }

    public static final class Rule {
        public int minAmount;
        public int maxAmount;
        public int step = 1;
    }

    /** An invoice of a line. */
    public static final class Bill {
        public int billId;
        public String billNumber;
        public int monthsAgo;
        public double total;
        public double paid;
        public boolean downloadable;

        public LocalDate issued() {
            return LocalDate.now().withDayOfMonth(1).minusMonths(monthsAgo);
        }

        public double due() {
            return Math.max(0, total - paid);
        }
    }

    /** A card payment asked for: it stays unpaid (the stand-in's page never takes the money). */
    public static final class Payment {
        public String id;
        /** "PayBill" or "eStorm". */
        public String type;
        public String msisdn;
        public String beneficialNumber;
        public List<String> bills = new ArrayList<>();
        public double amount;
        public String status = "unpaid";
    }

    private PaymentApi() {
    }

    static void register(Backend backend) {
        State state = backend.state();
        backend.on("mobile/rest/billing/data/get", (body, headers) -> billingData(state, body));
        backend.on("mobile/rest/billing/invoices/search", (body, headers) -> searchInvoices(state, body));
        backend.on("mobile/rest/json/billing/get", (body, headers) -> invoicePdf(state, body));
        backend.on("mobile/rest/billing/payment/confirm", (body, headers) -> confirmPayment(backend, body));
        backend.page(PAGE, (body, headers) -> paymentPage(state, body));
        backend.on("mobile/rest/transfer/estormili/confirm", (body, headers) -> stormili(state, body));
    }

    public static Payments payments(State state) {
        return state.area("payments", Payments.class);
    }

    /** The answer's common part with a message of payments.json. */
    private static JsonObject answer(State state, boolean success, String message, JsonObject request, Object... vars) {
        return State.answer(payments(state).messages, "payments.json", success, message, request, vars);
    }

    /** 2500 as "2500", 2740.5 as "2740.50". */
    static String da(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.format(Locale.ROOT, "%.2f", amount);
    }

    private static JsonObject invoice(Bill bill) {
        JsonObject row = new JsonObject();
        row.addProperty("billId", bill.billId);
        row.addProperty("billNumber", bill.billNumber);
        row.addProperty("invoiceDate", bill.issued().toString());
        row.addProperty("invoiceDateFr", "Facture du : " + SHOWN.format(bill.issued()));
        row.addProperty("invoiceDateAr", "فاتورة : " + SHOWN.format(bill.issued()));
        row.addProperty("total", da(bill.total) + " DA");
        row.addProperty("paidAmount", da(bill.paid) + " DA");
        row.addProperty("dueAmount", da(bill.due()) + " DA");
        row.addProperty("remainingAmount", da(bill.due()));
        row.addProperty("billStatus", bill.due() == 0 ? 1 : bill.paid > 0 ? 3 : 2);
        row.addProperty("payable", bill.due() > 0);
        row.addProperty("downloadable", bill.downloadable);
        row.addProperty("underProcessing", false);
        row.addProperty("invoiceUrl", "factures/" + bill.billNumber + ".pdf");
        return row;
    }

    private static JsonArray invoices(List<Bill> bills) {
        JsonArray list = new JsonArray();
        for (Bill bill : bills) {
            list.add(invoice(bill));
        }
        return list;
    }

    /** The bills of the line, with the total left to pay and the dates of the cycle. */
    private static JsonObject billingData(State state, JsonObject body) {
        State.Subscriber subscriber = state.authorize(body);
        if (subscriber == null) {
            return state.unauthorized(body);
        }
        Payments payments = payments(state);
        List<Bill> bills = payments.bills.get(subscriber.msisdn);
        if (bills == null) {
            return answer(state, false, "noBills", body, "msisdn", subscriber.msisdn);
        }
        double due = 0;
        for (Bill bill : bills) {
            due += bill.due();
        }
        LocalDate last = bills.isEmpty() ? LocalDate.now().withDayOfMonth(1) : bills.get(0).issued();
        LocalDate next = LocalDate.now().withDayOfMonth(1).plusMonths(1);
        JsonObject information = new JsonObject();
        information.addProperty("totalAmount", da(due) + " DA");
        information.addProperty("lastBillDate", last.toString());
        information.addProperty("lastBillDateFr", SHOWN.format(last));
        information.addProperty("lastBillDateAr", SHOWN.format(last));
        information.addProperty("lastBillDueDate", last.plusDays(payments.dueDays).toString());
        information.addProperty("lastBillDueDateFr", SHOWN.format(last.plusDays(payments.dueDays)));
        information.addProperty("lastBillDueDateAr", SHOWN.format(last.plusDays(payments.dueDays)));
        information.addProperty("nextBillIssueDate", next.toString());
        information.addProperty("nextBillIssueDateFr", SHOWN.format(next));
        information.addProperty("nextBillIssueDateAr", SHOWN.format(next));
        long left = ChronoUnit.DAYS.between(LocalDate.now(), next);
        long cycle = ChronoUnit.DAYS.between(next.minusMonths(1), next);
        information.addProperty("numberOfRemainingDays", left);
        information.addProperty("remainingDays", String.valueOf(left));
        information.addProperty("progressDays", 100.0 * (cycle - left) / cycle);
        JsonObject answer = answer(state, true, "billsOk", body);
        answer.addProperty("lastUpdateDate", LocalDate.now().toString());
        answer.add("billingInformation", information);
        answer.add("invoiceList", invoices(bills));
        return answer;
    }

    /** The bills issued from startDate to endDate (dd/MM/yyyy), both included. */
    private static JsonObject searchInvoices(State state, JsonObject body) {
        State.Subscriber subscriber = state.authorize(body);
        if (subscriber == null) {
            return state.unauthorized(body);
        }
        List<Bill> bills = payments(state).bills.get(subscriber.msisdn);
        if (bills == null) {
            return answer(state, false, "noBills", body, "msisdn", subscriber.msisdn);
        }
        LocalDate from = date(State.str(body, "startDate"));
        LocalDate to = date(State.str(body, "endDate"));
        if (from == null || to == null || from.isAfter(to)) {
            return answer(state, false, "badPeriod", body);
        }
        List<Bill> found = new ArrayList<>();
        for (Bill bill : bills) {
            if (!bill.issued().isBefore(from) && !bill.issued().isAfter(to)) {
                found.add(bill);
            }
        }
        JsonObject answer = answer(state, true, "billsOk", body);
        answer.add("invoiceList", invoices(found));
        return answer;
    }

    private static LocalDate date(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : new String[] {"d/M/uuuu", "d/M/uu"}) {
            try {
                return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern(pattern));
            } catch (DateTimeParseException e) {
                // the next pattern
            }
        }
        return null;
    }

    /**
     * The PDF of the invoice the body's invoiceUrl names. The app saves any body as the file, so
     * a refusal (session, unknown or not yet available invoice) has an empty body.
     */
    private static Object invoicePdf(State state, JsonObject body) {
        State.Subscriber subscriber = state.authorize(body);
        if (subscriber == null) {
            return new Backend.Reply(401, "application/pdf", new byte[0]);
        }
        List<Bill> bills = payments(state).bills.get(subscriber.msisdn);
        String url = State.str(body, "invoiceUrl");
        for (Bill bill : bills == null ? new ArrayList<Bill>() : bills) {
            if (bill.downloadable && ("factures/" + bill.billNumber + ".pdf").equals(url)) {
                return new Backend.Reply(200, "application/pdf", pdf(
                        "Facture " + bill.billNumber,
                        "Ligne : " + subscriber.msisdn + " (" + subscriber.firstName + " " + subscriber.lastName + ")",
                        "Date : " + SHOWN.format(bill.issued()),
                        "Montant total : " + da(bill.total) + " DA",
                        "Déjà payé : " + da(bill.paid) + " DA",
                        "Reste à payer : " + da(bill.due()) + " DA"));
            }
        }
        return new Backend.Reply(404, "application/pdf", new byte[0]);
    }

    /** A one-page PDF showing the lines in Helvetica. */
    static byte[] pdf(String... lines) {
        Charset latin = Charset.forName("windows-1252");
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 60 780 Td 20 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String content = text.toString();
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.getBytes(latin).length + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.toString().getBytes(latin).length);
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(latin).length;
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(latin);
    }

    /**
     * A card payment: "PayBill" (billId empty: every bill left to pay) or "eStorm" (a recharge of
     * beneficialNumber). Kept as unpaid; the answer gives the payment page's URL.
     */
    private static JsonObject confirmPayment(Backend backend, JsonObject body) {
        State state = backend.state();
        State.Subscriber subscriber = state.authorize(body);
        if (subscriber == null) {
            return state.unauthorized(body);
        }
        Payments payments = payments(state);
        Payment payment = new Payment();
        payment.msisdn = subscriber.msisdn;
        payment.type = State.str(body, "paymentType");
        if ("PayBill".equals(payment.type)) {
            List<Bill> bills = payments.bills.get(subscriber.msisdn);
            if (bills == null) {
                return answer(state, false, "noBills", body, "msisdn", subscriber.msisdn);
            }
            String billId = State.str(body, "billId");
            String billNumber = State.str(body, "billNumber");
            boolean all = billId == null || billId.isEmpty();
            Bill asked = null;
            for (Bill bill : bills) {
                if (!all && String.valueOf(bill.billId).equals(billId) && bill.billNumber.equals(billNumber)) {
                    asked = bill;
                }
                if ((all && bill.due() > 0) || bill == asked) {
                    payment.bills.add(bill.billNumber);
                    payment.amount += bill.due();
                }
            }
            if (!all && asked == null) {
                return answer(state, false, "unknownBill", body, "bill", billNumber == null ? billId : billNumber);
            }
            if (!all && asked.due() == 0) {
                return answer(state, false, "billPaid", body, "bill", asked.billNumber);
            }
            if (payment.bills.isEmpty()) {
                return answer(state, false, "nothingToPay", body);
            }
            payment.beneficialNumber = subscriber.msisdn;
        } else if ("eStorm".equals(payment.type)) {
            payment.beneficialNumber = State.msisdn(State.str(body, "beneficialNumber"));
            if (!State.isMobile(payment.beneficialNumber)) {
                return answer(state, false, "invalidBeneficiary", body, "msisdn",
                        payment.beneficialNumber == null ? "" : payment.beneficialNumber);
            }
            Rule rule = payments.recharge;
            long amount;
            try {
                amount = Long.parseLong(State.str(body, "amount").trim());
            } catch (RuntimeException e) {
                amount = -1;
            }
            if (amount < rule.minAmount || amount % rule.step != 0) {
                return answer(state, false, "badRechargeAmount", body, "min", rule.minAmount, "step", rule.step);
            }
            payment.amount = amount;
        } else {
            return answer(state, false, "badPaymentType", body);
        }
        payment.id = "PAY" + (1000 + payments.payments.size() + 1);
        payments.payments.add(payment);
        JsonObject answer = answer(state, true, "paymentPage", body);
        answer.addProperty("paymentId", payment.id);
        answer.addProperty("pageUrl", backend.baseUrl() + PAGE + "?id=" + payment.id);
        answer.addProperty("hasInternalError", false);
        return answer;
    }

    /** The payment page a browser opens: the payment is not made, in French and Arabic. */
    private static Backend.Reply paymentPage(State state, JsonObject body) {
        Payments payments = payments(state);
        Payment payment = null;
        for (Payment each : payments.payments) {
            if (each.id.equals(State.str(body, "id"))) {
                payment = each;
            }
        }
        State.Message title = payments.messages.get("pageTitle");
        State.Message text;
        Object[] vars = {};
        if (payment == null) {
            text = payments.messages.get("pageUnknown");
        } else if ("PayBill".equals(payment.type)) {
            text = payments.messages.get("pageBill");
            vars = new Object[] {"bills", String.join(", ", payment.bills), "amount", da(payment.amount)};
        } else {
            text = payments.messages.get("pageRecharge");
            vars = new Object[] {"msisdn", payment.beneficialNumber, "amount", da(payment.amount)};
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title.fr + "</title></head><body>"
                + "<h1>" + title.fr + "</h1><p>" + State.fill(text.fr, vars) + "</p>"
                + "<h1 dir=\"rtl\">" + title.ar + "</h1><p dir=\"rtl\">" + State.fill(text.ar, vars) + "</p></body></html>";
        return new Backend.Reply(payment == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** e-Stormili: amount DA of the subscriber's credit to targetMsisdn (added there when it is a line of ours). */
    private static JsonObject stormili(State state, JsonObject body) {
        State.Subscriber subscriber = state.authorize(body);
        if (subscriber == null) {
            return state.unauthorized(body);
        }
        if (!"prepaid".equalsIgnoreCase(subscriber.category) && !"hybrid".equalsIgnoreCase(subscriber.category)) {
            return answer(state, false, "stormiliNotAllowed", body);
        }
        String target = State.msisdn(State.str(body, "targetMsisdn"));
        if (!State.isMobile(target)) {
            return answer(state, false, "stormiliInvalidTarget", body, "target", target == null ? "" : target);
        }
        if (target.equals(subscriber.msisdn)) {
            return answer(state, false, "stormiliOwnNumber", body);
        }
        Rule rule = payments(state).stormili;
        long amount;
        try {
            amount = Long.parseLong(State.str(body, "amount").trim());
        } catch (RuntimeException e) {
            amount = -1;
        }
        if (amount < rule.minAmount || amount > rule.maxAmount) {
            return answer(state, false, "stormiliBadAmount", body, "min", rule.minAmount, "max", rule.maxAmount);
        }
        if (subscriber.creditDa < amount) {
            return answer(state, false, "stormiliNoCredit", body, "balance", da(subscriber.creditDa), "amount", amount);
        }
        subscriber.creditDa -= amount;
        State.Subscriber receiver = state.subscriber(target);
        if (receiver != null) {
            receiver.creditDa += amount;
        }
        JsonObject answer = answer(state, true, "stormiliDone", body, "amount", amount, "target", target,
                "balance", da(subscriber.creditDa));
        answer.addProperty("isTransferred", true);
        return answer;
    }
}
