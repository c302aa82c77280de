/*
 * Holds a status code, a message and a nested privacy-content text, plus three code constants to
 * compare against code.
 */
package menu.kasld.food.entity;

public class PolicyModel {

    public int code;
    public String msg;
    public Obj obj;


    public static class Obj {

        public String privContent;

    }


    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;

}
