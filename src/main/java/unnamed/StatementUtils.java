package unnamed;

/**
 * Column lookup on a prepared statement, as room-runtime's generated readers do it: a missing
 * column is an error.
 */
public final class StatementUtils {
    private StatementUtils() {
    }

    public static int columnIndex(DbStatement stmt, String name) {
        int index = stmt.columnIndex(name);
        if (index >= 0) {
            return index;
        }
        // Room also accepts the column quoted with backticks.
        index = stmt.columnIndex("`" + name + "`");
        if (index >= 0) {
            return index;
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: "
                + java.util.Arrays.toString(stmt.columnNames()));
    }
}
