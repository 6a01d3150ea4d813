// Stand-in for Minecraft's food data.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;
    private float exhaustion;

    public int m_38702_() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    /**
     * Drains food at once here; Minecraft spends saturation first, on tick.
     */
    public void m_38703_(float amount) {
        exhaustion = Math.min(exhaustion + amount, 40.0F);
        while (exhaustion >= 4.0F) {
            exhaustion -= 4.0F;
            foodLevel = Math.max(foodLevel - 1, 0);
        }
    }

    public String toString() {
        return foodLevel + " (exhaustion " + String.format("%.2f", exhaustion) + ")";
    }
}
