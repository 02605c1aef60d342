/*
 * Stand-in for the host application's remote function call, whose server can't be had here. It
 * runs the SQL itself over JDBC, on the database named by the system property rfc.url; without
 * it, on an in-memory H2 database that runs stubs/epb.sql (from the project folder) as it opens.
 */
package com.bririren.rfc;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.LogFactory;

public class EPBRemoteFunctionCall {

    private static final String SAMPLE_URL = "jdbc:h2:mem:epb;INIT=RUNSCRIPT FROM 'stubs/epb.sql'";

    /**
     * Runs the query with the params bound in order and makes one type instance per row, setting
     * each field named as a column in camel case (DOC_ID to docId); other columns are skipped.
     * Returns null when the query fails.
     */
    public static List<Object> pullEntities(String sql, Object[] params, Class<?> type) {
        try (Connection connection = DriverManager.getConnection(System.getProperty("rfc.url", SAMPLE_URL));
                PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                statement.setObject(i + 1, params[i]);
            }
            List<Object> entities = new ArrayList<>();
            try (ResultSet resultSet = statement.executeQuery()) {
                ResultSetMetaData metaData = resultSet.getMetaData();
                while (resultSet.next()) {
                    Object entity = type.getDeclaredConstructor().newInstance();
                    for (int column = 1; column <= metaData.getColumnCount(); column++) {
                        Field field;
                        try {
                            field = type.getDeclaredField(camelCase(metaData.getColumnLabel(column)));
                        } catch (NoSuchFieldException e) {
                            continue;
                        }
                        field.setAccessible(true);
                        field.set(entity, resultSet.getObject(column, field.getType()));
                    }
                    entities.add(entity);
                }
            }
            return entities;
        } catch (Exception e) {
            LogFactory.getLog(EPBRemoteFunctionCall.class).error("query failed: " + sql, e);
            return null;
        }
    }

    private static String camelCase(String column) {
        StringBuilder name = new StringBuilder();
        for (String part : column.toLowerCase().split("_")) {
            name.append(name.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return name.toString();
    }
}
