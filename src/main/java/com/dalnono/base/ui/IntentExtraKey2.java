/*
 * One key constant, naming an int id of a target person.
 */
package com.dalnono.base.ui;

public enum IntentExtraKey2  {
    Int_TargetPersonId
}
