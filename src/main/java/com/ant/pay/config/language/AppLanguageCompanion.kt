/*
 * Declares an empty class with no members or state.
 */
package com.ant.pay.config.language

class AppLanguageCompanion
