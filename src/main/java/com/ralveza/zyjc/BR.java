/*
 * Holds the integer ids passed to ViewDataBinding.setVariable, as RecordAdapter does with
 * itemVariableId and its variable map. An id names a variable only in layouts that declare it.
 * setVariable with an id the layout lacks changes nothing and returns false. 0 is reserved, so no
 * variable can take it.
 */
package com.ralveza.zyjc;

/**
 * Ids of the layout variables, in alphabetical order (0 = all). 15, 19, 20 and 28 are names of
 * no layout in this app.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapterPosition = 1;

  public static final int clickExpandOrCollapse = 2;

  public static final int correctingNumbers = 3;

  public static final int count = 4;

  public static final int data = 5;

  public static final int goodInfo = 6;

  public static final int gotoErrorList = 7;

  public static final int indexText = 8;

  public static final int isDeleteMode = 9;

  public static final int isLast = 10;

  public static final int isSelectMode = 11;

  public static final int isShowOrigin = 12;

  public static final int isSuccess = 13;

  public static final int itemData = 14;

  public static final int mExpandStateLiveData = 16;

  public static final int onClickAction = 17;

  public static final int onClickClose = 18;

  public static final int onclickClose = 21;

  public static final int onclickShare = 22;

  public static final int page = 23;

  public static final int position = 24;

  public static final int selectChangeLiveData = 25;

  public static final int show = 26;

  public static final int showDialog = 27;

  public static final int v = 29;

  public static final int viewModel = 30;

  public static final int word = 31;

}
