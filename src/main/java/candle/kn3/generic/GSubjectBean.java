package candle.kn3.generic;

import java.util.ArrayList;

/**
 * A subject of a dialog: a full or partial column name of the target rows, the pattern that
 * formats its values, and the column values once collected.
 */
public class GSubjectBean {

  private String subjectName = null;
  private String subjectPattern = null;
  private ArrayList subjectValue = null;

  public GSubjectBean(String subjectName) {
    this.subjectName = subjectName;
  }

  public String getSubjectName() {
    return subjectName;
  }

  public void setSubjectPattern(String subjectPattern) {
    this.subjectPattern = subjectPattern;
  }

  public ArrayList getSubjectValue() {
    return subjectValue;
  }

  public void setSubjectValue(ArrayList subjectValue) {
    this.subjectValue = subjectValue;
  }
}
