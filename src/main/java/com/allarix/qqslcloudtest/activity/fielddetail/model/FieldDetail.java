/*
 * Declares an empty model class with no fields or methods, so it holds no data.
 */
package com.allarix.qqslcloudtest.activity.fielddetail.model;

public class FieldDetail {
}
