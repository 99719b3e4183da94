/*
 * Declares no members, so an instance carries no data.
 */
package com.yy.base.entity;

public class LoadDataEntity {
}
