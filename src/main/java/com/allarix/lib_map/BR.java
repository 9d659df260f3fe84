/*
 * Holds fixed integer ids, one for each bindable variable or property name, which Android data
 * binding uses to name the value a binding sets or the property that changed. The ids run up from
 * 0 with no gaps, and the names after _all are in alphabetical order.
 */
package com.allarix.lib_map;

public class BR {
  /**
   * Id 0 stands for every property at once: a change reported with it makes a binding re-read all
   * of its values instead of a single one.
   */
  public static final int _all = 0;

  public static final int attribute = 1;

  public static final int buildNewProjectModel = 2;

  public static final int content = 3;

  public static final int dashboardModel = 4;

  public static final int designAddressBook = 5;

  public static final int documentIntro = 6;

  public static final int elementsBean = 7;

  public static final int heWeather6 = 8;

  public static final int homeModel = 9;

  public static final int homeViewHolderBean = 10;

  public static final int item = 11;

  public static final int key = 12;

  public static final int loginInfoModel = 13;

  public static final int mapModel = 14;

  public static final int material = 15;

  public static final int model = 16;

  public static final int multimedia = 17;

  public static final int password = 18;

  public static final int patroListModel = 19;

  public static final int point = 20;

  public static final int pojectListModel = 21;

  public static final int projectInfo = 22;

  public static final int proprietorAddressList = 23;

  public static final int riverPatrolModel = 24;

  public static final int sensor = 25;

  public static final int stationModel = 26;

  public static final int text = 27;

  public static final int ticketListModel = 28;

  public static final int user = 29;

  public static final int username = 30;

  public static final int value = 31;

  public static final int viewModel = 32;
}
