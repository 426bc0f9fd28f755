package it.belnorio.domain.response.getsquadra;

import it.belnorio.domain.response.getcalciatori.CalciatoreItem;

/**
 * A player row of a team: the same fields as a search result.
 */
public class SquadraCalciatoreItem extends CalciatoreItem {
}
