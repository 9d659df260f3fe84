package com.allarix.lib_water_base.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Copies a response bean into the model a screen shows, field by field.
 */
public class CopyBeanUtil {

    /**
     * Copies every field of source into the field of target that has the same name and a type
     * that takes the value (a boxed number goes into its primitive and back). Fields that only one
     * side has, or whose types differ, are left as they are, as are static, transient and final
     * fields; nested beans and lists are copied by reference.
     *
     * @param copyNulls whether a null in source clears the target's field; false keeps the
     *                  target's own value
     */
    public static void Copy(Object target, Object source, boolean copyNulls) {
        if (target == null || source == null) {
            return;
        }
        Map<String, Field> targetFields = fields(target.getClass());
        for (Field sourceField : fields(source.getClass()).values()) {
            Field targetField = targetFields.get(sourceField.getName());
            if (targetField == null || Modifier.isFinal(targetField.getModifiers())) {
                continue;
            }
            try {
                Object value = sourceField.get(source);
                if (value == null && (!copyNulls || targetField.getType().isPrimitive())) {
                    continue;
                }
                targetField.set(target, value);
            } catch (IllegalAccessException | IllegalArgumentException e) {
                // Types that don't fit: the target keeps its value.
            }
        }
    }

    /**
     * The instance fields by name, the subclass's field winning over a superclass field of the
     * same name.
     */
    private static Map<String, Field> fields(Class<?> type) {
        Map<String, Field> fields = new HashMap<>();
        for (Class<?> current = type; current != null && current != Object.class; current = current.getSuperclass()) {
            for (Field field : current.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || fields.containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                fields.put(field.getName(), field);
            }
        }
        return fields;
    }
}
