package backend;

import com.google.gson.JsonObject;

/**
 * Help endpoints: the support number the contact screen chats, texts and saves as a contact, the
 * FAQs, and the feedback a user sends.
 */
public class SupportEndpoints {

    private final State state;

    public SupportEndpoints(State state) {
        this.state = state;
    }

    public void register(Router router) {
        router.get("getWhatsApp", this::whatsApp);
        router.get("FAQ", this::faqs);
        router.post("feedback", this::feedback);
    }

    /**
     * GET getWhatsApp -> data{proc_mobile}: the support number, local form (the app adds "+2").
     */
    private Reply whatsApp(ApiRequest request) {
        if (state.accountFor(request) == null) {
            return Reply.unauthenticated();
        }
        JsonObject data = new JsonObject();
        data.addProperty("proc_mobile", state.supportMobile);
        return Reply.ok("", data);
    }

    /**
     * GET FAQ -> data[{id, question, answer}].
     */
    private Reply faqs(ApiRequest request) {
        if (state.accountFor(request) == null) {
            return Reply.unauthenticated();
        }
        return Reply.ok("", state.faqs.deepCopy());
    }

    /**
     * POST feedback {subject, message}: stores the message with its subject -> data{id}; an
     * empty message is refused.
     */
    private Reply feedback(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        String message = request.text("message");
        if (message.isEmpty()) {
            return Reply.refused("The message field is required.");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", state.feedback.size() + 1);
        entry.addProperty("account_id", account.id);
        entry.addProperty("subject", request.text("subject"));
        entry.addProperty("message", message);
        entry.addProperty("sent_at", state.now());
        state.feedback.add(entry);
        JsonObject data = new JsonObject();
        data.add("id", entry.get("id"));
        return Reply.ok("Thank you, your message has been sent.", data);
    }
}
