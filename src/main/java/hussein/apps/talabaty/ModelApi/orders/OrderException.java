/*
 * Serializable holder for one date-keyed change to an order: an optional replacement quantity and
 * a flag that pauses delivery on that date.
 */
package hussein.apps.talabaty.ModelApi.orders;

import java.io.Serializable;

import javax.annotation.Nullable;

public class OrderException implements Serializable {
    private String date;
    /**
     * Boxed and nullable so that "no new quantity" stays distinct from a quantity of zero.
     */
    @Nullable
    private Double new_qty;
    private boolean delivery_paused;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Nullable
    public Double getNew_qty() {
        return new_qty;
    }

    public void setNew_qty(@Nullable Double new_qty) {
        this.new_qty = new_qty;
    }

    public boolean isDelivery_paused() {
        return delivery_paused;
    }

    public void setDelivery_paused(boolean delivery_paused) {
        this.delivery_paused = delivery_paused;
    }
}
