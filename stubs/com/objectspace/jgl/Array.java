// Replacement for the JGL collections (com.objectspace.jgl, not served by Maven Central): a growable array.
package com.objectspace.jgl;

import java.util.ArrayList;

public class Array
{
  private final ArrayList<Object> items = new ArrayList<Object>();

  public void add(Object item)
  {
    items.add(item);
  }

  public int size()
  {
    return items.size();
  }

  public Object at(int index)
  {
    return items.get(index);
  }
}
