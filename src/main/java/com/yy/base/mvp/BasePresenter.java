/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.yy.base.mvp;

public interface BasePresenter {
}
