// Replacement for the JGL collections (com.objectspace.jgl, not served by Maven Central): a pair of objects.
package com.objectspace.jgl;

public class Pair
{
  public Object first;
  public Object second;

  public Pair(Object first, Object second)
  {
    this.first = first;
    this.second = second;
  }
}
