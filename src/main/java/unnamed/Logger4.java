package unnamed;

/**
 * Logging callbacks, each taking a component tag and a message.
 */

public interface Logger4 {

     void d(String component,String text);

     void v(String component,String text);

     void i(String component,String text);

     void w(String component,String text);

     void e(String component,String text);

     void a(String component,String text);
}
