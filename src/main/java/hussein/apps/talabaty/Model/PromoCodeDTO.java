/*
 * Holds one promo code as Gson reads it from JSON, with each field bound to a snake_case key
 * through @SerializedName. Every field has a plain getter and setter, and toString prints them
 * all. Numbers use boxed types, so a key missing from the JSON leaves the field null rather than
 * zero. Dates and timestamps stay as the raw strings received; nothing here parses or checks them.
 * The nested pivot object is read into a PivotPromoCodeDTO.
 */
package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

public class PromoCodeDTO {
    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    /**
     * Held as Integer, so only whole values within int range fit, while the id fields use Long.
     */
    @SerializedName("amount")
    private Integer amount;

    @SerializedName("code")
    private String code;

    /**
     * Kept as received text; no conversion to a date type happens in this class, for this field or
     * for end_date.
     */
    @SerializedName("start_date")
    private String start_date;

    @SerializedName("end_date")
    private String end_date;

    @SerializedName("success_message")
    private String success_message;


    /**
     * A separate key from success_message. It is the only field here with a camelCase Java name,
     * so only the annotation ties it to apply_success_message.
     */
    @SerializedName("apply_success_message")
    private String applySuccessMessage;

    @SerializedName("agent_message")
    private String agent_message;

    /**
     * Arrives as a string rather than a number; any arithmetic on it needs a conversion by the
     * caller.
     */
    @SerializedName("capacity")
    private String capacity;

    @SerializedName("type_id")
    private Long type_id;

    @SerializedName("bundle_id")
    private Long bundle_id;

    @SerializedName("order_id")
    private Long order_id;

    /**
     * Day counts are held as Long with no unit conversion or bounds applied, and the same holds
     * for activation_expiry_days.
     */
    @SerializedName("value_expiry_days")
    private Long value_expiry_days;

    @SerializedName("activation_expiry_days")
    private Long activation_expiry_days;

    @SerializedName("created_by")
    private Long created_by;

    @SerializedName("created_at")
    private String created_at;

    @SerializedName("updated_at")
    private String updated_at;

    /**
     * Stored like the other timestamps, as text, or null when the key is absent.
     */
    @SerializedName("deleted_at")
    private String deleted_at;

    @SerializedName("pivot")
    private PivotPromoCodeDTO pivot;

    /**
     * Prints every field in declaration order and quotes the string values. Null fields print as
     * null, and pivot is rendered by its own toString.
     */
    @Override
    public String toString() {
        return "PromoCodeDTO{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", amount=" + amount +
                ", code='" + code + '\'' +
                ", start_date='" + start_date + '\'' +
                ", end_date='" + end_date + '\'' +
                ", success_message='" + success_message + '\'' +
                ", apply_success_message='" + applySuccessMessage + '\'' +
                ", agent_message='" + agent_message + '\'' +
                ", capacity='" + capacity + '\'' +
                ", type_id=" + type_id +
                ", bundle_id=" + bundle_id +
                ", order_id=" + order_id +
                ", value_expiry_days=" + value_expiry_days +
                ", activation_expiry_days=" + activation_expiry_days +
                ", created_by=" + created_by +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", deleted_at='" + deleted_at + '\'' +
                ", pivot=" + pivot +
                '}';
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getSuccess_message() {
        return success_message;
    }

    public void setSuccess_message(String success_message) {
        this.success_message = success_message;
    }

    /**
     * This getter follows the camelCase field name, unlike the snake_case accessors around it.
     */
    public String getApplySuccessMessage() {
        return applySuccessMessage;
    }

    public void setApplySuccessMessage(String applySuccessMessage) {
        this.applySuccessMessage = applySuccessMessage;
    }

    public String getAgent_message() {
        return agent_message;
    }

    public void setAgent_message(String agent_message) {
        this.agent_message = agent_message;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public Long getType_id() {
        return type_id;
    }

    public void setType_id(Long type_id) {
        this.type_id = type_id;
    }

    public Long getBundle_id() {
        return bundle_id;
    }

    public void setBundle_id(Long bundle_id) {
        this.bundle_id = bundle_id;
    }

    public Long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(Long order_id) {
        this.order_id = order_id;
    }

    public Long getValue_expiry_days() {
        return value_expiry_days;
    }

    public void setValue_expiry_days(Long value_expiry_days) {
        this.value_expiry_days = value_expiry_days;
    }

    public Long getActivation_expiry_days() {
        return activation_expiry_days;
    }

    public void setActivation_expiry_days(Long activation_expiry_days) {
        this.activation_expiry_days = activation_expiry_days;
    }

    public Long getCreated_by() {
        return created_by;
    }

    public void setCreated_by(Long created_by) {
        this.created_by = created_by;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    /**
     * Returns the decoded pivot, or null if the JSON had no pivot key and nothing was set.
     */
    public PivotPromoCodeDTO getPivot() {
        return pivot;
    }

    public void setPivot(PivotPromoCodeDTO pivot) {
        this.pivot = pivot;
    }
}
