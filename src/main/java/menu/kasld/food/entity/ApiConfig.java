/*
 * Server base URL plus two endpoint paths written relative to it.
 */
package menu.kasld.food.entity;

public class ApiConfig {
    public static final String baseUrl = "http://203.0.113.10/m/";

    public static final String queryConfigByKey = "api/queryConfigByKey";
    public static final String getPolicy = "api/getPolicy";

}
