// Stand-in for the platform's shared filters.
package kd.hdtc.hrdbs.common.constants;

import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;

public interface QFilterConstants {

    QFilter Q_ENABLE = new QFilter("enable", QCP.equals, "1");
}
