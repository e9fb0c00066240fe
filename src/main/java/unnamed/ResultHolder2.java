/*
 * Plain holder for a MutationRequest and a ResultPart, with no behavior.
 */
package unnamed;

public final class ResultHolder2 {

  public MutationRequest primary;
  public ResultPart secondary;

}
