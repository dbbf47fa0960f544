/*
 * Single-method factory that turns a CardKey into an fm.e_2 value.
 */
package app.mapping;

import marquee.CardKey;

import fm.e_2;

public interface Mapper {
  e_2 create(CardKey key);
}
