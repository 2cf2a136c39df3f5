package jindent.plugin.report;

import java.util.Vector;

/**
 * The reports of one run, in the order the files were done.
 */
public class ReportList {

  private Vector reports = new Vector();

  public void addReport(Report report) {
    reports.addElement(report);
  }

  /**
   * index runs from 0 to getReportCount() - 1. Outside that, Vector throws
   * ArrayIndexOutOfBoundsException.
   */
  public Report getReportAt(int index) {
    return (Report) reports.elementAt(index);
  }

  public int getReportCount() {
    return reports.size();
  }

}
