package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Survey endpoints (Retrofit, JSON bodies): the questions of the first survey the account has not
 * finished or skipped, and one answer (or the skip of the whole survey) at a time.
 */
public class SurveyEndpoints {

    private final State state;

    public SurveyEndpoints(State state) {
        this.state = state;
    }

    public void register(Router router) {
        router.get("survey-questions", this::questions);
        router.post("survey-answers", this::answer);
    }

    /**
     * GET survey-questions -> data{id, name, questions[{id, question, type, options, has_comment,
     * comment_placeholder}]}: the first survey the account has neither skipped nor answered every
     * question of, with the questions still unanswered; no data when there is none.
     */
    private Reply questions(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        for (JsonObject survey : state.surveys) {
            long surveyId = survey.get("id").getAsLong();
            if (answerOf(account, surveyId, null) != null) {
                continue;
            }
            JsonArray open = new JsonArray();
            for (JsonElement question : survey.getAsJsonArray("questions")) {
                if (answerOf(account, surveyId, question.getAsJsonObject().get("id").getAsLong()) == null) {
                    open.add(question.deepCopy());
                }
            }
            if (open.size() > 0) {
                JsonObject data = new JsonObject();
                data.add("id", survey.get("id"));
                data.add("name", survey.get("name"));
                data.add("questions", open);
                return Reply.ok("", data);
            }
        }
        return Reply.ok("No survey for now.", null);
    }

    /**
     * POST survey-answers {question_id, answer, comment, is_skipped, survey_id}: is_skipped true
     * skips the whole survey; else the answer to one of its questions (radio: one of the options,
     * multiselect: options joined by commas, NPS: one of the options, text: any text) is stored.
     */
    private Reply answer(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        long surveyId = request.longParam("survey_id", -1);
        JsonObject survey = null;
        for (JsonObject candidate : state.surveys) {
            if (candidate.get("id").getAsLong() == surveyId) {
                survey = candidate;
            }
        }
        if (survey == null) {
            return Reply.refused("The selected survey id is invalid.");
        }
        boolean skipped = Boolean.parseBoolean(request.text("is_skipped")) || request.text("is_skipped").equals("1");
        JsonObject answer = new JsonObject();
        answer.addProperty("account_id", account.id);
        answer.addProperty("survey_id", surveyId);
        answer.addProperty("is_skipped", skipped);
        if (!skipped) {
            JsonObject question = null;
            for (JsonElement candidate : survey.getAsJsonArray("questions")) {
                if (candidate.getAsJsonObject().get("id").getAsLong() == request.longParam("question_id", -1)) {
                    question = candidate.getAsJsonObject();
                }
            }
            if (question == null) {
                return Reply.refused("The selected question id is invalid.");
            }
            String text = request.text("answer");
            if (text.isEmpty() || !isOption(question, text)) {
                return Reply.refused("Please choose an answer.");
            }
            answer.add("question_id", question.get("id"));
            answer.addProperty("answer", text);
            answer.addProperty("comment", request.text("comment"));
        }
        answer.addProperty("answered_at", state.now());
        state.surveyAnswers.add(answer);
        return Reply.ok(skipped ? "Survey skipped." : "Thank you for your answer.", null);
    }

    /**
     * Whether the answer fits the question: text takes anything, the others only their options
     * (multiselect: each comma-separated part).
     */
    private static boolean isOption(JsonObject question, String answer) {
        String type = question.get("type").getAsString();
        if (type.equals("text")) {
            return true;
        }
        JsonArray options = question.getAsJsonArray("options");
        String[] parts = type.equals("multiselect") ? answer.split(",") : new String[]{answer};
        for (String part : parts) {
            boolean found = false;
            for (JsonElement option : options) {
                found |= option.getAsString().equals(part);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * The account's answer to the question (null: its skip of the survey), or null.
     */
    private JsonObject answerOf(Account account, long surveyId, Long questionId) {
        for (JsonObject answer : state.surveyAnswers) {
            if (answer.get("account_id").getAsInt() != account.id || answer.get("survey_id").getAsLong() != surveyId) {
                continue;
            }
            if (questionId == null ? answer.get("is_skipped").getAsBoolean()
                    : answer.has("question_id") && answer.get("question_id").getAsLong() == questionId) {
                return answer;
            }
        }
        return null;
    }
}
