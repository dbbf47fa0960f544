package com.velvetec.internal;

public final class ValueRecord {
  private int seventh;
  
  public int third;
  
  public int second;
  
  public int sixth;
  
  public int first;
  
  long timestamp;
  
  public int fifth;
  
  public int fourth;
  
  public ValueRecord(int first, int second, int third, int fourth, long timestamp) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    // Values not passed in start as Integer.MAX_VALUE
    fifth = Integer.MAX_VALUE;
    sixth = Integer.MAX_VALUE;
    seventh = Integer.MAX_VALUE;
    this.timestamp = timestamp;
  }
}
