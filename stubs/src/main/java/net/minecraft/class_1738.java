// Stand-in for Minecraft's ArmorItem: a piece of a material for one armor type.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_6880<class_1741> material;
    private final class_8051 type;

    public class_1738(class_6880<class_1741> material, class_8051 type, class_1792.class_1793 settings) {
        super(settings);
        this.material = material;
        this.type = type;
    }

    public class_6880<class_1741> method_7686() {
        return material;
    }

    public int method_7687() {
        return material.comp_349().defense().get(type);
    }

    /** Stand-in for ArmorItem.Type. */
    public enum class_8051 {
        field_41934, field_41935, field_41936, field_41937, field_48838
    }
}
