// Stands in for LitePal (org.litepal.guolindev:core), which no registry here serves.
package org.litepal.crud;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The object store behind LitePal and LitePalSupport: one SQLite database, named in
 * assets/litepal.xml, with one table per model class listed there.
 * <ul>
 * <li>Table: the class's simple name in lower case, row id column "id" (auto-increment).</li>
 * <li>Columns: the non-static, non-transient fields of the class and of its superclasses below
 * LitePalSupport: numbers and booleans (INTEGER/REAL), String and char (TEXT), Date (INTEGER
 * milliseconds), lists and sets of numbers, booleans or strings (TEXT holding a JSON array).
 * An int/long field named id holds the row id.</li>
 * <li>Associations: a field holding a listed model, or a collection of them, gives that model's
 * table the column "owner_id" (owner = the holder's table). Storing the holder fills it in the
 * held models already stored, and in the others when they are stored.</li>
 * </ul>
 * Values and condition arguments always go in as SQL parameters. Column names in conditions are
 * quoted, so a field named like an SQL word (e.g. "delete") can be queried.
 */
public final class ObjectStore {

    static final String TAG = "LitePal";

    private static Context context;
    private static SQLiteDatabase database;
    private static final Map<Class<?>, Table> TABLES = new HashMap<>();

    private ObjectStore() {
    }

    /**
     * Keeps the application context; the database is opened on first use.
     */
    public static synchronized void initialize(Context context) {
        ObjectStore.context = context.getApplicationContext();
        database = null;
        TABLES.clear();
    }

    static void save(LitePalSupport object) {
        Table table = table(object.getClass());
        long id = object.baseObjId;
        if (id > 0) {
            executeUpdate(table, rowValues(table, object, false), "\"id\" = ?", Collections.<Object>singletonList(id));
        } else {
            id = executeInsert(table, rowValues(table, object, false));
        }
        assignId(table, object, id);
        saveAssociations(table, object, id);
    }

    static void saveOrUpdate(LitePalSupport object, String... conditions) {
        if (conditions == null || conditions.length == 0) {
            save(object);
            return;
        }
        Table table = table(object.getClass());
        String where = table.quoteColumns(conditions[0]);
        List<Object> arguments = new ArrayList<Object>(Arrays.asList(conditions).subList(1, conditions.length));
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = database().rawQuery("SELECT \"id\" FROM " + quote(table.name) + " WHERE " + where,
                arguments(conditions))) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        if (ids.isEmpty()) {
            save(object);
            return;
        }
        executeUpdate(table, rowValues(table, object, true), where, arguments);
        assignId(table, object, ids.get(0));
        saveAssociations(table, object, ids.get(0));
    }

    static int update(LitePalSupport object, long id) {
        Table table = table(object.getClass());
        return executeUpdate(table, rowValues(table, object, true), "\"id\" = ?", Collections.<Object>singletonList(id));
    }

    static int delete(LitePalSupport object) {
        if (object.baseObjId <= 0) {
            return 0;
        }
        int rows = delete(object.getClass(), object.baseObjId);
        object.baseObjId = 0;
        return rows;
    }

    /**
     * Only the row in this model's table is removed. LitePal also deletes the rows of other tables
     * whose foreign key points at the deleted row; here, held models keep their owner_id column as
     * it was.
     */
    public static int delete(Class<?> model, long id) {
        return deleteAll(model, "id = ?", String.valueOf(id));
    }

    public static int deleteAll(Class<?> model, String... conditions) {
        Table table = table(model);
        List<Object> arguments = new ArrayList<>();
        if (conditions != null && conditions.length > 1) {
            arguments.addAll(Arrays.asList(conditions).subList(1, conditions.length));
        }
        return executeUpdateDelete("DELETE FROM " + quote(table.name) + where(table, conditions), arguments);
    }

    public static <T> List<T> find(Class<T> model, String[] conditions, String order) {
        Table table = table(model);
        String sql = "SELECT * FROM " + quote(table.name) + where(table, conditions)
                + (order == null ? "" : " ORDER BY " + table.quoteColumns(order));
        List<T> found = new ArrayList<>();
        try (Cursor cursor = database().rawQuery(sql, arguments(conditions))) {
            while (cursor.moveToNext()) {
                found.add(read(table, model, cursor));
            }
        }
        return found;
    }

    public static <T> List<T> findAll(Class<T> model, long... ids) {
        if (ids == null || ids.length == 0) {
            return find(model, null, null);
        }
        String[] conditions = new String[ids.length + 1];
        StringBuilder where = new StringBuilder("id IN (");
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "?" : ", ?");
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = where.append(')').toString();
        return find(model, conditions, null);
    }

    public static int count(Class<?> model, String[] conditions) {
        Table table = table(model);
        try (Cursor cursor = database().rawQuery("SELECT COUNT(*) FROM " + quote(table.name) + where(table, conditions),
                arguments(conditions))) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    private static synchronized SQLiteDatabase database() {
        if (database == null) {
            open();
        }
        return database;
    }

    private static synchronized Table table(Class<?> model) {
        database();
        Table table = TABLES.get(model);
        if (table == null) {
            throw new IllegalArgumentException(model.getName() + " is not listed in assets/litepal.xml");
        }
        return table;
    }

    private static void open() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(Context) was not called");
        }
        String name = null;
        int version = 1;
        List<Class<?>> models = new ArrayList<>();
        try (InputStream input = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(input, "UTF-8");
            // Only the dbname, version and mapping tags are read. LitePal's other tags, such as
            // storage and cases, are skipped in this stub, so the database always sits in the
            // app's private database folder.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String value = parser.getAttributeValue(null, "value");
                if ("dbname".equals(parser.getName())) {
                    name = value;
                } else if ("version".equals(parser.getName())) {
                    version = Integer.parseInt(value);
                } else if ("mapping".equals(parser.getName())) {
                    String className = parser.getAttributeValue(null, "class");
                    try {
                        models.add(Class.forName(className));
                    } catch (ClassNotFoundException e) {
                        Log.w(TAG, "litepal.xml lists " + className + ", which is not in the build");
                    }
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalStateException("assets/litepal.xml can't be read", e);
        }
        if (name == null) {
            throw new IllegalStateException("assets/litepal.xml names no dbname");
        }
        for (Class<?> model : models) {
            TABLES.put(model, new Table(model, models));
        }
        for (Table owner : TABLES.values()) {
            for (Class<?> held : owner.associations.values()) {
                TABLES.get(held).addForeignKey(owner.name + "_id");
            }
        }
        SQLiteDatabase opened = context.openOrCreateDatabase(name.endsWith(".db") ? name : name + ".db",
                Context.MODE_PRIVATE, null);
        for (Table table : TABLES.values()) {
            table.create(opened);
        }
        // The version is only recorded here. LitePal compares it with the stored version and
        // upgrades the schema only when it rises, and it also removes the columns and tables that
        // the mapping no longer has. In this stub, tables are created or given the columns they
        // lack on every open, whatever the version.
        opened.setVersion(version);
        database = opened;
    }

    private static String quote(String identifier) {
        return '"' + identifier + '"';
    }

    private static String where(Table table, String[] conditions) {
        return conditions == null || conditions.length == 0 ? "" : " WHERE " + table.quoteColumns(conditions[0]);
    }

    private static String[] arguments(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /**
     * Column name to value, as bound; with changedOnly only the fields not at their default value
     * (null, 0, false), the way LitePal's update() writes.
     */
    private static Map<String, Object> rowValues(Table table, LitePalSupport object, boolean changedOnly) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (Field field : table.columns) {
            Object value = get(field, object);
            if (!changedOnly || !isDefault(field, value)) {
                values.put(field.getName(), toColumn(value));
            }
        }
        for (Map.Entry<String, Long> foreignKey : object.pendingForeignKeys().entrySet()) {
            if (table.foreignKeys.contains(foreignKey.getKey())) {
                values.put(foreignKey.getKey(), foreignKey.getValue());
            }
        }
        return values;
    }

    private static long executeInsert(Table table, Map<String, Object> values) {
        StringBuilder sql = new StringBuilder("INSERT INTO ").append(quote(table.name));
        if (values.isEmpty()) {
            sql.append(" DEFAULT VALUES");
        } else {
            StringBuilder placeholders = new StringBuilder();
            sql.append(" (");
            for (String column : values.keySet()) {
                sql.append(placeholders.length() == 0 ? "" : ", ").append(quote(column));
                placeholders.append(placeholders.length() == 0 ? "?" : ", ?");
            }
            sql.append(") VALUES (").append(placeholders).append(')');
        }
        try (SQLiteStatement statement = database().compileStatement(sql.toString())) {
            bind(statement, values.values());
            return statement.executeInsert();
        }
    }

    private static int executeUpdate(Table table, Map<String, Object> values, String where, List<Object> whereArguments) {
        if (values.isEmpty()) {
            return 0;
        }
        StringBuilder sql = new StringBuilder("UPDATE ").append(quote(table.name)).append(" SET ");
        boolean first = true;
        for (String column : values.keySet()) {
            sql.append(first ? "" : ", ").append(quote(column)).append(" = ?");
            first = false;
        }
        List<Object> arguments = new ArrayList<>(values.values());
        arguments.addAll(whereArguments);
        return executeUpdateDelete(sql.append(" WHERE ").append(where).toString(), arguments);
    }

    private static int executeUpdateDelete(String sql, Collection<Object> arguments) {
        try (SQLiteStatement statement = database().compileStatement(sql)) {
            bind(statement, arguments);
            return statement.executeUpdateDelete();
        }
    }

    private static void bind(SQLiteProgram statement, Collection<Object> arguments) {
        int index = 1;
        for (Object argument : arguments) {
            if (argument == null) {
                statement.bindNull(index);
            } else if (argument instanceof Double || argument instanceof Float) {
                statement.bindDouble(index, ((Number) argument).doubleValue());
            } else if (argument instanceof Number) {
                statement.bindLong(index, ((Number) argument).longValue());
            } else {
                statement.bindString(index, argument.toString());
            }
            index++;
        }
    }

    /**
     * Gives the held models the owner's row id in their "owner_id" column.
     */
    private static void saveAssociations(Table table, LitePalSupport owner, long ownerId) {
        String foreignKey = table.name + "_id";
        for (Field field : table.associations.keySet()) {
            Object value = get(field, owner);
            Collection<?> held = value instanceof Collection ? (Collection<?>) value
                    : value == null ? Collections.emptyList() : Collections.singletonList(value);
            for (Object item : held) {
                if (!(item instanceof LitePalSupport)) {
                    continue;
                }
                LitePalSupport model = (LitePalSupport) item;
                model.putPendingForeignKey(foreignKey, ownerId);
                if (model.baseObjId > 0) {
                    executeUpdateDelete("UPDATE " + quote(table(model.getClass()).name) + " SET " + quote(foreignKey)
                            + " = ? WHERE \"id\" = ?", Arrays.<Object>asList(ownerId, model.baseObjId));
                }
            }
        }
    }

    /**
     * Like LitePal, a model without a constructor taking no parameters is built with its shortest
     * constructor, given zeros, false and nulls; its fields are filled from the row afterwards.
     */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> model) throws ReflectiveOperationException {
        Constructor<?> shortest = null;
        for (Constructor<?> constructor : model.getDeclaredConstructors()) {
            if (shortest == null || constructor.getParameterTypes().length < shortest.getParameterTypes().length) {
                shortest = constructor;
            }
        }
        if (shortest == null) {
            throw new NoSuchMethodException(model.getName() + ".<init>");
        }
        Class<?>[] types = shortest.getParameterTypes();
        Object[] arguments = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == boolean.class) {
                arguments[i] = false;
            } else if (types[i] == char.class) {
                arguments[i] = '\0';
            } else if (types[i].isPrimitive()) {
                arguments[i] = java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(types[i], 1), 0);
            }
        }
        shortest.setAccessible(true);
        return (T) shortest.newInstance(arguments);
    }

    private static <T> T read(Table table, Class<T> model, Cursor cursor) {
        T object;
        try {
            object = newInstance(model);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(model.getName() + " can't be built", e);
        }
        for (Field field : table.columns) {
            int index = cursor.getColumnIndex(field.getName());
            // A NULL column leaves the field as the constructor set it.
            if (index >= 0 && !cursor.isNull(index)) {
                set(field, object, fromColumn(field, cursor, index));
            }
        }
        assignId(table, (LitePalSupport) object, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
        return object;
    }

    private static void assignId(Table table, LitePalSupport object, long id) {
        object.baseObjId = id;
        if (table.idField != null) {
            Class<?> type = table.idField.getType();
            set(table.idField, object, type == int.class || type == Integer.class ? (Object) (int) id : (Object) id);
        }
    }

    private static boolean isDefault(Field field, Object value) {
        if (value == null) {
            return true;
        }
        if (!field.getType().isPrimitive()) {
            return false;
        }
        if (value instanceof Boolean) {
            return !(Boolean) value;
        }
        if (value instanceof Character) {
            return (Character) value == 0;
        }
        return ((Number) value).doubleValue() == 0;
    }

    private static Object toColumn(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? 1L : 0L;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        // LitePal keeps a collection of numbers, booleans or strings in a table of its own, linked
        // back to the model's row. This stub instead writes the whole collection as one JSON array
        // string into a TEXT column of the model's own row.
        if (value instanceof Collection) {
            return new JSONArray((Collection<?>) value).toString();
        }
        return value;
    }

    private static Object fromColumn(Field field, Cursor cursor, int index) {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == char.class || type == Character.class) {
            String text = cursor.getString(index);
            return text.isEmpty() ? '\0' : text.charAt(0);
        } else if (type == Date.class) {
            return new Date(cursor.getLong(index));
        } else if (type == String.class) {
            return cursor.getString(index);
        }
        return collectionFrom(field, cursor.getString(index));
    }

    private static Collection<Object> collectionFrom(Field field, String json) {
        Collection<Object> items = newCollection(field.getType());
        Class<?> element = elementType(field);
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                Object item;
                if (array.isNull(i)) {
                    item = null;
                } else if (element == Integer.class) {
                    item = array.getInt(i);
                } else if (element == Long.class) {
                    item = array.getLong(i);
                } else if (element == Short.class) {
                    item = (short) array.getInt(i);
                } else if (element == Double.class) {
                    item = array.getDouble(i);
                } else if (element == Float.class) {
                    item = (float) array.getDouble(i);
                } else if (element == Boolean.class) {
                    item = array.getBoolean(i);
                } else {
                    item = array.getString(i);
                }
                items.add(item);
            }
        } catch (JSONException e) {
            throw new IllegalStateException("column " + field.getName() + " holds no JSON array", e);
        }
        return items;
    }

    private static Collection<Object> newCollection(Class<?> type) {
        if (type.isAssignableFrom(ArrayList.class)) {
            return new ArrayList<>();
        }
        return type.isAssignableFrom(LinkedHashSet.class) ? new LinkedHashSet<>() : null;
    }

    /**
     * The element class of a collection field, else null.
     */
    private static Class<?> elementType(Field field) {
        if (!Collection.class.isAssignableFrom(field.getType()) || !(field.getGenericType() instanceof ParameterizedType)) {
            return null;
        }
        Type argument = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
        if (argument instanceof WildcardType) {
            argument = ((WildcardType) argument).getUpperBounds()[0];
        }
        return argument instanceof Class ? (Class<?>) argument : null;
    }

    /**
     * The SQLite type of a field stored in one column, else null.
     */
    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return type == String.class || type == char.class || type == Character.class ? "TEXT" : null;
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The stored shape of one model class.
     */
    private static final class Table {
        final String name;
        final List<Field> columns = new ArrayList<>();
        Field idField;
        /**
         * Fields holding other listed models, with the model class they hold.
         */
        final Map<Field, Class<?>> associations = new LinkedHashMap<>();
        final Set<String> foreignKeys = new LinkedHashSet<>();
        /**
         * Every column name in lower case, for quoting them in conditions.
         */
        final Set<String> names = new HashSet<>();

        Table(Class<?> model, List<Class<?>> models) {
            name = model.getSimpleName().toLowerCase(Locale.ROOT);
            names.add("id");
            for (Class<?> type = model; type != LitePalSupport.class && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    Class<?> fieldType = field.getType();
                    Class<?> element = elementType(field);
                    if (field.getName().equalsIgnoreCase("id") || field.getName().equalsIgnoreCase("_id")) {
                        if (fieldType == int.class || fieldType == Integer.class || fieldType == long.class || fieldType == Long.class) {
                            idField = field;
                        }
                    } else if (sqlType(fieldType) != null
                            || element != null && newCollection(fieldType) != null && element != Date.class && sqlType(element) != null) {
                        columns.add(field);
                        names.add(field.getName().toLowerCase(Locale.ROOT));
                    } else if (models.contains(fieldType)) {
                        associations.put(field, fieldType);
                    } else if (element != null && models.contains(element)) {
                        associations.put(field, element);
                    }
                }
            }
        }

        void addForeignKey(String column) {
            foreignKeys.add(column);
            names.add(column.toLowerCase(Locale.ROOT));
        }

        /**
         * Creates the table, or adds the columns it lacks.
         */
        void create(SQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS " + quote(name) + " (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> existing = new HashSet<>();
            try (Cursor cursor = database.rawQuery("PRAGMA table_info(" + quote(name) + ")", null)) {
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
                }
            }
            Map<String, String> wanted = new LinkedHashMap<>();
            for (Field field : columns) {
                wanted.put(field.getName(), sqlType(field.getType()) != null ? sqlType(field.getType()) : "TEXT");
            }
            for (String foreignKey : foreignKeys) {
                wanted.put(foreignKey, "INTEGER");
            }
            for (Map.Entry<String, String> column : wanted.entrySet()) {
                if (existing.add(column.getKey().toLowerCase(Locale.ROOT))) {
                    database.execSQL("ALTER TABLE " + quote(name) + " ADD COLUMN " + quote(column.getKey()) + " " + column.getValue());
                }
            }
        }

        /**
         * Puts the table's column names in a condition or order clause in double quotes.
         */
        String quoteColumns(String clause) {
            StringBuilder quoted = new StringBuilder();
            int length = clause.length();
            for (int i = 0; i < length; ) {
                char character = clause.charAt(i);
                int end = i + 1;
                if (character == '\'' || character == '"') {
                    end = clause.indexOf(character, i + 1);
                    end = end < 0 ? length : end + 1;
                    quoted.append(clause, i, end);
                } else if (Character.isLetterOrDigit(character) || character == '_') {
                    while (end < length && (Character.isLetterOrDigit(clause.charAt(end)) || clause.charAt(end) == '_')) {
                        end++;
                    }
                    String word = clause.substring(i, end);
                    boolean column = !Character.isDigit(character) && names.contains(word.toLowerCase(Locale.ROOT));
                    quoted.append(column ? quote(word) : word);
                } else {
                    quoted.append(character);
                }
                i = end;
            }
            return quoted.toString();
        }
    }
}
