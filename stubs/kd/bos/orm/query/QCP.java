// Stand-in for the platform's comparison names.
package kd.bos.orm.query;

public interface QCP {

    String equals = "=";
}
